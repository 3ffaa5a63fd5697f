// Stand-in for Paraglider's utilities.
package tictim.paraglider;

import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;

public final class ParagliderUtils {
    public static void giveItem(Player player, ItemStack stack) {
        player.inventory.add(stack);
    }
}
