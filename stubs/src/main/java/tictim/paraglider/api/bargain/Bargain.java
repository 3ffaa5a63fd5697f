// Stand-in for Paraglider's statue bargain recipe.
package tictim.paraglider.api.bargain;

import net.minecraft.resources.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.crafting.*;

public interface Bargain extends Recipe {
    ResourceLocation getBargainType();

    BargainResult bargain(Player player, boolean simulate);
}
