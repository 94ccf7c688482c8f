// Forge stand-in.
package net.minecraftforge.event.entity.living;

import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Event;

public class LivingHealEvent extends Event
{
    private final EntityLivingBase entity;

    /**
     * Unlike Forge's event, this carries no heal amount.
     */
    public LivingHealEvent(EntityLivingBase entity)
    {
        this.entity = entity;
    }

    public EntityLivingBase getEntityLiving()
    {
        return entity;
    }
}
