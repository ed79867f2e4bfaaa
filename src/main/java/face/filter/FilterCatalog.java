/*
 * Builds a fixed table of eleven face filters from three parallel arrays and turns it into a list
 * of FaceFilterItem objects on the first getFilters call. Later calls return that same cached
 * list. Index i in filterIds, filterNames and filterCodes describes one filter, so the three
 * arrays must keep the same length and order. The class also builds two bundle paths with the
 * platform file separator.
 */
package face.filter;

import com.lorretec.faceunity.entity.FaceFilterItem;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import face.resource.FilterType;

public final class FilterCatalog {
    public static final FilterCatalog instance = new FilterCatalog();

    private static final String beautyBundlePath;
    private static final String faceProcessorBundlePath;
    private static final int[] filterIds;
    private static final String[] filterNames;
    private static final String[] filterCodes;
    /**
     * Filled once by getFilters and then handed out as-is, so every caller gets the same mutable
     * list object.
     */
    private static final List filterCache;

    static {
        String separator = File.separator;
        beautyBundlePath = "graphics" + separator + "face_beautification.bundle";
        faceProcessorBundlePath = "model" + separator + "ai_face_processor.bundle";

        filterIds = new int[]{FilterType.ORIGIN, FilterType.ZIRAN, FilterType.DANYA, FilterType.FENNEN, FilterType.QINGXIN, FilterType.BAILIANG1, FilterType.NUANSEDIAO1, FilterType.XIAOQINGXIN1, FilterType.SLOWLIVED, FilterType.BAILIANG5, FilterType.LENGSEDIAO2};

        filterNames = new String[]{"Filter1", "Filter2", "Filter3", "Filter4", "Filter5", "Filter6", "Filter7", "Filter8", "Filter9", "Filter10", "Filter11"};

        filterCodes = new String[]{"origin", "ziran", "danya", "fennen", "qingxin", "bailiang1", "nuansediao1", "xiaoqingxin1", "slowlived", "bailiang5", "lengsediao2"};

        // Sized to the filter count so filling it never regrows the backing array.
        filterCache = new ArrayList<>(filterIds.length);
    }

    private FilterCatalog() {

    }

    public static final List getFilters() {
        List list = filterCache;
        // A non-empty cache means it was already built, so the items are never added twice through
        // this path.
        if (!list.isEmpty()) {
            return list;
        }
        // The loop runs over the number of names, so filterIds and filterCodes need at least that
        // many entries or an ArrayIndexOutOfBoundsException is thrown.
        int length = filterNames.length;
        for (int i = 0; i < length; i++) {
            list.add(new FaceFilterItem(filterCodes[i], filterIds[i], filterNames[i]));
        }

        return list;
    }
}
