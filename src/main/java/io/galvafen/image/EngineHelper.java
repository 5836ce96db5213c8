/*
 * Translates the image layer's own corner choice into the corner enum of the Glide or the Picasso
 * rounded-corners transformation from the wasabeef transformations libraries. The two methods hold
 * the same rules: a null input gives ALL, each listed constant maps to the constant of the same
 * name, and anything not listed falls through to ALL. The engines call these just before building
 * a RoundedCornersTransformation, so this is the single place that decides which corners get
 * rounded.
 */
package io.galvafen.image;

import io.galvafen.image.engine.ImageEngine;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * <p>图片所需工具</p>
 */
public class EngineHelper {

    /**
     * Maps to the Glide transformation's enum by name. For example, TOP_LEFT gives TOP_LEFT and
     * DIAGONAL_FROM_TOP_RIGHT gives DIAGONAL_FROM_TOP_RIGHT, while null gives ALL. Adding a
     * constant to ImageEngine.CornerType without a case here silently rounds all four corners.
     */
    public static RoundedCornersTransformation.CornerType transitionGlideCornerType(ImageEngine.CornerType cornerType) {
        // The null check has to come before the switch, because switching on a null enum throws a
        // NullPointerException.
        if (cornerType == null) {
            return RoundedCornersTransformation.CornerType.ALL;
        }
        // ALL is the starting value, so any input the switch does not match keeps every corner
        // rounded.
        RoundedCornersTransformation.CornerType targetMoreCornerType = RoundedCornersTransformation.CornerType.ALL;
        switch (cornerType) {
            case TOP:
                targetMoreCornerType = RoundedCornersTransformation.CornerType.TOP;
                break;
            case TOP_LEFT:
                targetMoreCornerType = RoundedCornersTransformation.CornerType.TOP_LEFT;
                break;
            case TOP_RIGHT:
                targetMoreCornerType = RoundedCornersTransformation.CornerType.TOP_RIGHT;
                break;
            case BOTTOM:
                targetMoreCornerType = RoundedCornersTransformation.CornerType.BOTTOM;
                break;
            case LEFT:
                targetMoreCornerType = RoundedCornersTransformation.CornerType.LEFT;
                break;
            case RIGHT:
                targetMoreCornerType = RoundedCornersTransformation.CornerType.RIGHT;
                break;
            case BOTTOM_LEFT:
                targetMoreCornerType = RoundedCornersTransformation.CornerType.BOTTOM_LEFT;
                break;
            case BOTTOM_RIGHT:
                targetMoreCornerType = RoundedCornersTransformation.CornerType.BOTTOM_RIGHT;
                break;
            case OTHER_TOP_LEFT:
                targetMoreCornerType = RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT;
                break;
            case OTHER_TOP_RIGHT:
                targetMoreCornerType = RoundedCornersTransformation.CornerType.OTHER_TOP_RIGHT;
                break;
            case OTHER_BOTTOM_LEFT:
                targetMoreCornerType = RoundedCornersTransformation.CornerType.OTHER_BOTTOM_LEFT;
                break;
            case OTHER_BOTTOM_RIGHT:
                targetMoreCornerType = RoundedCornersTransformation.CornerType.OTHER_BOTTOM_RIGHT;
                break;
            case DIAGONAL_FROM_TOP_LEFT:
                targetMoreCornerType = RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_LEFT;
                break;
            case DIAGONAL_FROM_TOP_RIGHT:
                targetMoreCornerType = RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_RIGHT;
                break;
            // Any constant without a case, including an ALL value if the source enum has one,
            // leaves the ALL default in place.
            default:
                break;
        }
        return targetMoreCornerType;
    }

    /**
     * Same mapping as the Glide variant, but it targets the Picasso transformation's enum. Its
     * type is written out in full because the import at the top binds the short name to the Glide
     * class. When adding a corner, keep both methods' cases in step or the two engines will round
     * different corners for the same input.
     */
    public static jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType transitionPicassoCornerType(ImageEngine.CornerType cornerType) {
        // As in the Glide variant, this guard keeps a null input away from the switch, which would
        // otherwise throw.
        if (cornerType == null) {
            return jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType.ALL;
        }
        jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType targetMoreCornerType = jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType.ALL;
        switch (cornerType) {
            case TOP:
                targetMoreCornerType = jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType.TOP;
                break;
            case TOP_LEFT:
                targetMoreCornerType = jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType.TOP_LEFT;
                break;
            case TOP_RIGHT:
                targetMoreCornerType = jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType.TOP_RIGHT;
                break;
            case BOTTOM:
                targetMoreCornerType = jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType.BOTTOM;
                break;
            case LEFT:
                targetMoreCornerType = jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType.LEFT;
                break;
            case RIGHT:
                targetMoreCornerType = jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType.RIGHT;
                break;
            case BOTTOM_LEFT:
                targetMoreCornerType = jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType.BOTTOM_LEFT;
                break;
            case BOTTOM_RIGHT:
                targetMoreCornerType = jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType.BOTTOM_RIGHT;
                break;
            case OTHER_TOP_LEFT:
                targetMoreCornerType = jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType.OTHER_TOP_LEFT;
                break;
            case OTHER_TOP_RIGHT:
                targetMoreCornerType = jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType.OTHER_TOP_RIGHT;
                break;
            case OTHER_BOTTOM_LEFT:
                targetMoreCornerType = jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType.OTHER_BOTTOM_LEFT;
                break;
            case OTHER_BOTTOM_RIGHT:
                targetMoreCornerType = jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType.OTHER_BOTTOM_RIGHT;
                break;
            case DIAGONAL_FROM_TOP_LEFT:
                targetMoreCornerType = jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_LEFT;
                break;
            case DIAGONAL_FROM_TOP_RIGHT:
                targetMoreCornerType = jp.wasabeef.picasso.transformations.RoundedCornersTransformation.CornerType.DIAGONAL_FROM_TOP_RIGHT;
                break;
            default:
                break;
        }
        return targetMoreCornerType;
    }
}
