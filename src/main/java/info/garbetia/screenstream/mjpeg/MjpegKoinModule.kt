/*
 * Declares an empty class with no members or behavior.
 */
package info.garbetia.screenstream.mjpeg

class MjpegKoinModule
