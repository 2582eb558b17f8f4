package app.deeplink;

public class EntryResolver
{
}
