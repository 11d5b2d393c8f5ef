package com.zalvevel.tunneler.example;

import com.zalvevel.tunneler.TunnelerEventHandler;
import com.zalvevel.tunneler.TunnelerMod;
import com.zalvevel.tunneler.enchantment.ModEnchantments;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemPickaxe;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

// Does Forge's part for the mod. Arguments: TOOL LEVEL FACING PITCH DAMAGE.
public class TunnelerExample {
    public static void main(String[] args) throws Exception {
        Mod mod = TunnelerMod.class.getAnnotation(Mod.class);
        System.out.println(mod.name() + " " + mod.version() + " " + mod.modid() + " " + mod.acceptedMinecraftVersions());

        Map<String, Enchantment> registry = new LinkedHashMap<>();
        post(new RegistryEvent.Register<Enchantment>(enchantment -> registry.put(enchantment.getRegistryName(), enchantment)));
        System.out.println("Registered: " + registry.keySet());
        Enchantment tunneler = registry.get(TunnelerMod.MOD_ID);

        Item item = args[0].equals("pickaxe") ? new ItemPickaxe() : args[0].equals("spade") ? new ItemSpade() : new Item();
        ItemStack tool = new ItemStack(item, 250, Integer.parseInt(args[4]));
        // As at an anvil, the enchantment goes only on a tool it accepts.
        boolean applies = tunneler.func_92089_a(tool);
        if (applies) {
            tool.enchantments.put(tunneler, Integer.parseInt(args[1]));
        }
        System.out.println("Tunneler applies to " + args[0] + ": " + applies);

        World world = new World();
        BlockPos origin = new BlockPos(0, 64, 0);
        for (int i = 0; i < 27; i++) {
            world.func_175656_a(cube(origin, i), new Block(1.5f, true));
        }
        EntityPlayerMP player = new EntityPlayerMP();
        player.field_70170_p = world;
        player.heldItem = tool;
        player.horizontalFacing = EnumFacing.valueOf(args[2].toUpperCase());
        player.field_70125_A = Float.parseFloat(args[3]);
        // The game posts this when the player breaks the block, and removes that block itself afterwards.
        post(new BlockEvent.BreakEvent(world, origin, player));

        for (int i = 0; i < 27; i++) {
            if (world.func_180495_p(cube(origin, i)) == Blocks.field_150350_a) {
                System.out.println("Air: " + cube(origin, i));
            }
        }
        System.out.println(world.drops + " dropped; damage " + tool.func_77952_i());
    }

    // The i-th position of the 3x3x3 cube around the origin.
    private static BlockPos cube(BlockPos origin, int i) {
        return origin.func_177982_a(i / 9 - 1, i / 3 % 3 - 1, i % 3 - 1);
    }

    // Calls the static @SubscribeEvent methods of the mod's @Mod.EventBusSubscriber classes that take the event.
    private static void post(Object event) throws Exception {
        for (Class<?> type : new Class<?>[]{ModEnchantments.class, TunnelerEventHandler.class}) {
            for (Method method : type.getMethods()) {
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class) && method.isAnnotationPresent(SubscribeEvent.class)
                        && Modifier.isStatic(method.getModifiers()) && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(null, event);
                }
            }
        }
    }
}
