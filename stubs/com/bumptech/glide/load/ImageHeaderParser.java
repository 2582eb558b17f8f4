// Stand-in for Bumptech library: ImageHeaderParser, with only the members the app's copies of its code call.
package com.bumptech.glide.load;

public class ImageHeaderParser
{
}
