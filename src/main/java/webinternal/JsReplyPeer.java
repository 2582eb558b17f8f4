package webinternal;

public class JsReplyPeer
{
}
