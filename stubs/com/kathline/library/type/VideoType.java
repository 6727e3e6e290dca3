// Stand-in for the file library's VideoType (com.kathline.library, not served by any registry).
package com.kathline.library.type;

public class VideoType extends ZFileType {
}
