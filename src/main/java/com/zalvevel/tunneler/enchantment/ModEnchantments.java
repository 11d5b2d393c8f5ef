/*
 * Holds the single Tunneler enchantment instance, built when the class loads, and adds it to the
 * enchantment registry when the register event fires. The block-break handler reads this same
 * instance to look up levels.
 */
package com.zalvevel.tunneler.enchantment;

import net.minecraft.enchantment.Enchantment;
import net.minecraftforge.event.RegistryEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class ModEnchantments {

    public static final TunnelerEnchantment TUNNELER = new TunnelerEnchantment();

    @SubscribeEvent
    public static void registerEnchantments(RegistryEvent.Register<Enchantment> event) {
        event.getRegistry().register(TUNNELER);
    }
}
