/*
 * Holds constants only; the private constructor keeps it from being instantiated.
 */
package format;

import com.smart.cross9.R;

/** The attributes HexagonButton reads. */
public final class HexagonButtonAttributes {
    /** HexagonButton's attributes: [0] the fill colour, [1] the size. */
    public static final int[] hexagonButtonAttrs = {R.attr.hexagonColor, R.attr.hexagonSize};

    private HexagonButtonAttributes() {
    }
}
