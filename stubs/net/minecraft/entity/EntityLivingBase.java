// Minecraft stand-in.
package net.minecraft.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.event.entity.living.LivingHealEvent;

public class EntityLivingBase
{
    private final float maxHealth;
    private float health;
    private final Map<Potion, PotionEffect> effects = new HashMap<>();

    public EntityLivingBase(float maxHealth)
    {
        this.maxHealth = maxHealth;
        health = maxHealth;
    }

    public PotionEffect func_70660_b(Potion potion)
    {
        return effects.get(potion);
    }

    public float func_110143_aJ()
    {
        return health;
    }

    public float func_110138_aP()
    {
        return maxHealth;
    }

    public void func_70606_j(float health)
    {
        this.health = Math.max(0, Math.min(health, maxHealth));
    }

    public void addPotionEffect(PotionEffect effect)
    {
        effects.put(effect.getPotion(), effect);
    }

    /**
     * This stub posts only LivingDamageEvent and applies its amount directly; Minecraft also fires
     * attack and hurt events and reduces damage by armor first.
     */
    public void attackEntityFrom(DamageSource source, float amount)
    {
        LivingDamageEvent event = new LivingDamageEvent(this, source, amount);
        if(!MinecraftForge.EVENT_BUS.post(event)) func_70606_j(health - event.getAmount());
    }

    public void heal(float amount)
    {
        if(!MinecraftForge.EVENT_BUS.post(new LivingHealEvent(this))) func_70606_j(health + amount);
    }
}
