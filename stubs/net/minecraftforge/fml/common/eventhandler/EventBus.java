// Forge stand-in.
package net.minecraftforge.fml.common.eventhandler;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraftforge.event.RegistryEvent;

public class EventBus
{
    private final Map<Method, Object> listeners = new LinkedHashMap<>();

    public void register(Object target)
    {
        boolean isClass = target instanceof Class;
        for(Method method : isClass ? ((Class<?>) target).getDeclaredMethods() : target.getClass().getMethods())
        {
            if(method.isAnnotationPresent(SubscribeEvent.class) && Modifier.isStatic(method.getModifiers()) == isClass) listeners.put(method, target);
        }
    }

    public boolean post(Event event)
    {
        // Every matching listener runs in registration order even after one cancels; Forge orders
        // by priority and skips later listeners unless they receive canceled events.
        for(Map.Entry<Method, Object> listener : listeners.entrySet())
        {
            Method method = listener.getKey();
            if(!method.getParameterTypes()[0].isInstance(event)) continue;
            if(event instanceof RegistryEvent.Register
                    && ((ParameterizedType) method.getGenericParameterTypes()[0]).getActualTypeArguments()[0] != ((RegistryEvent.Register<?>) event).getRegistry().getRegistrySuperType()) continue;
            try
            {
                method.invoke(listener.getValue(), event);
            }
            catch(ReflectiveOperationException e)
            {
                throw new IllegalStateException(e);
            }
        }
        return event.isCanceled();
    }
}
