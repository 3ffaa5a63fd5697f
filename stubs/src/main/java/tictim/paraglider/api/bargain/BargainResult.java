// Stand-in for Paraglider's bargain outcome.
package tictim.paraglider.api.bargain;

import java.util.*;

public record BargainResult(boolean isSuccess, List<String> failReasons) {
    public static BargainResult success() {
        return new BargainResult(true, List.of());
    }

    public static BargainResult fail(String... reasons) {
        return new BargainResult(false, List.of(reasons));
    }
}
