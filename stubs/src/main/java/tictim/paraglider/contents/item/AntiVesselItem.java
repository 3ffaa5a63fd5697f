// Stand-in for Paraglider's anti-vessel item; its use applies the mixins that target it.
package tictim.paraglider.contents.item;

import com.google.gson.*;

import java.io.*;
import java.lang.invoke.*;
import java.lang.reflect.Method;
import java.nio.charset.*;
import java.util.*;

import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraftforge.fml.*;

import org.objectweb.asm.*;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.injection.*;
import org.spongepowered.asm.mixin.injection.callback.*;

public class AntiVesselItem extends Item {
    private static final String USE = "m_7203_" + MethodType.methodType(InteractionResultHolder.class, Level.class, Player.class, InteractionHand.class).toMethodDescriptorString();

    public AntiVesselItem(Properties properties) {
        super(properties);
    }

    /**
     * Unlike Mixin, which weaves injectors in when the class loads, this reads each listed mod's
     * mixin config on every call. It invokes only HEAD injectors that target this method, each on
     * a new instance, and stops at the first cancel; otherwise it passes the held stack through.
     */
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level level, Player player, InteractionHand hand) {
        CallbackInfoReturnable<InteractionResultHolder<ItemStack>> cir = new CallbackInfoReturnable<>("m_7203_", true);
        try {
            for (String modId : ModList.get().mods) {
                InputStream in = getClass().getResourceAsStream("/" + modId + ".mixins.json");
                if (in == null) continue;
                JsonObject config = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
                for (JsonElement name : config.getAsJsonArray("mixins")) {
                    Class<?> mixin = Class.forName(config.get("package").getAsString() + "." + name.getAsString());
                    ClassNode node = new ClassNode();
                    new ClassReader(mixin.getName()).accept(node, ClassReader.SKIP_CODE);
                    if (node.invisibleAnnotations.stream().noneMatch(a -> a.desc.equals(Type.getDescriptor(Mixin.class))
                        && a.values.stream().anyMatch(v -> v instanceof List<?> targets && targets.contains(getClass().getName())))) continue;
                    for (Method method : mixin.getDeclaredMethods()) {
                        Inject inject = method.getAnnotation(Inject.class);
                        if (inject == null || !inject.at()[0].value().equals("HEAD") || !List.of(inject.method()).contains(USE)) continue;
                        method.setAccessible(true);
                        method.invoke(mixin.getConstructor().newInstance(), level, player, hand, cir);
                        if (cir.isCancelled()) return cir.getReturnValue();
                    }
                }
            }
        } catch (IOException | ReflectiveOperationException e) {
            throw new IllegalStateException("Mixin apply failed", e);
        }
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
    }
}
