package com.zalvevel.tunneler.example;

import com.zalvevel.tunneler.TunnelerEventHandler;
import com.zalvevel.tunneler.TunnelerMod;
import com.zalvevel.tunneler.enchantment.ModEnchantments;

import java.lang.reflect.Method;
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
    private static final BlockPos ORIGIN = new BlockPos(0, 64, 0);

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

        EntityPlayerMP player = player(tool, EnumFacing.valueOf(args[2].toUpperCase()), Float.parseFloat(args[3]));
        System.out.println("Air: " + dig(player) + "; " + player.field_70170_p.drops + " dropped; damage " + tool.func_77952_i());
    }

    // A server-side player with the tool, in stone filling the 3x3x3 cube around ORIGIN.
    public static EntityPlayerMP player(ItemStack tool, EnumFacing facing, float pitch) {
        EntityPlayerMP player = new EntityPlayerMP();
        player.field_70170_p = new World();
        for (int i = 0; i < 27; i++) {
            player.field_70170_p.func_175656_a(cube(i), new Block(1.5f, true));
        }
        player.heldItem = tool;
        player.horizontalFacing = facing;
        player.field_70125_A = pitch;
        return player;
    }

    // Posts ORIGIN's break as the game does, which removes that block later; returns the cube's air.
    public static String dig(EntityPlayerMP player) throws Exception {
        World world = player.field_70170_p;
        post(new BlockEvent.BreakEvent(world, ORIGIN, player));
        String air = "";
        for (int i = 0; i < 27; i++) {
            air += world.func_180495_p(cube(i)) == Blocks.field_150350_a ? cube(i) : "";
        }
        return air;
    }

    // The i-th position of the 3x3x3 cube around ORIGIN.
    private static BlockPos cube(int i) {
        return ORIGIN.func_177982_a(i / 9 - 1, i / 3 % 3 - 1, i % 3 - 1);
    }

    // Calls the @SubscribeEvent methods of the mod's @Mod.EventBusSubscriber classes that take the event.
    private static void post(Object event) throws Exception {
        for (Class<?> type : new Class<?>[]{ModEnchantments.class, TunnelerEventHandler.class}) {
            for (Method method : type.getMethods()) {
                if (type.isAnnotationPresent(Mod.EventBusSubscriber.class) && method.isAnnotationPresent(SubscribeEvent.class)
                        && method.getParameterTypes()[0].isInstance(event)) {
                    method.invoke(null, event);
                }
            }
        }
    }
}
