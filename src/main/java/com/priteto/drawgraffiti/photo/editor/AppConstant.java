/*
 * Shared constants for a two-column image grid: cell padding, the accepted image file extensions
 * and the column count.
 */
package com.priteto.drawgraffiti.photo.editor;

import java.util.Arrays;
import java.util.List;

public class AppConstant {

    public static final int GRID_PADDING = 8;
    public static final List<String> FILE_EXTN = Arrays.asList("jpg", "jpeg", "png");
    public static final int NUM_OF_COLUMNS = 2;

}
