package model;

import split.PictureSplit;

/**
 * A nine-grid tile as the split builds it.
 */
public class PictureSplitItem extends PictureSplit {
}
