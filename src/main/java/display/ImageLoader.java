package display;

import request.RequestOptionsBase;

public class ImageLoader
{
    public RequestOptionsBase requestManager;
}
