// Stand-in for the file library's ImageType (com.kathline.library, not served by any registry).
package com.kathline.library.type;

public class ImageType extends ZFileType {
}
