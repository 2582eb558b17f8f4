package message;

public class ModalMessage
{
}
