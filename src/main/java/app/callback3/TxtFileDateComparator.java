/*
 * Comparator over TxtFileBean that reverses the natural order. It calls compareTo on the second
 * bean's date with the first bean's date, so both arguments must be TxtFileBean and the second
 * date must be non-null.
 */
package app.callback3;

import com.android.yz.pyy.bean.TxtFileBean;

import java.util.Comparator;

/** Orders text files by date, newest first. */
public final class TxtFileDateComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        TxtFileBean txtFileBean = (TxtFileBean) obj;
        return ((TxtFileBean) obj2).getFileDate().compareTo(txtFileBean.getFileDate());
    }
}
