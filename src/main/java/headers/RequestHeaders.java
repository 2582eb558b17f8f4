package headers;

import java.util.Map;

public class RequestHeaders
{
}
