// Stand-in for the GDT ad error (not served).
package com.qq.e.comm.util;

public class AdError {
}
