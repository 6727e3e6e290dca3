// Stand-in for the file library's base file type (com.kathline.library, not served by any registry).
package com.kathline.library.type;

public class ZFileType {
}
