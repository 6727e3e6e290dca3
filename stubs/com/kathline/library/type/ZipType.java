// Stand-in for the file library's ZipType (com.kathline.library, not served by any registry).
package com.kathline.library.type;

public class ZipType extends ZFileType {
}
