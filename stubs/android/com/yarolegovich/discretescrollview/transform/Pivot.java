/*
 * Stand-in for DiscreteScrollView's Pivot, which Maven Central does not serve: only the members
 * this app uses. A pivot is a fraction of the item's width (X) or height (Y).
 */
package com.yarolegovich.discretescrollview.transform;

public class Pivot {

    public enum X {
        CENTER(0.5f);

        final float fraction;

        X(float fraction) {
            this.fraction = fraction;
        }
    }

    public enum Y {
        CENTER(0.5f);

        final float fraction;

        Y(float fraction) {
            this.fraction = fraction;
        }
    }
}
