// Stand-in for the media utilities: constrain a value, floor search in a sorted array, the empty array.
package com.google.android.gms.internal.ads;

import java.util.Arrays;

public final class zzfn {
    public static final byte[] zzf = new byte[0];

    private zzfn() {
    }

    public static long zzo(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /**
     * Index of the last entry below value (or equal to it, if inclusive); -1 if none, or 0 when
     * stayInBounds.
     */
    public static int zzd(long[] array, long value, boolean inclusive, boolean stayInBounds) {
        int index = Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else if (inclusive) {
            while (index + 1 < array.length && array[index + 1] == value) {
                index++;
            }
        } else {
            while (index >= 0 && array[index] == value) {
                index--;
            }
        }
        return stayInBounds ? Math.max(0, index) : index;
    }
}
