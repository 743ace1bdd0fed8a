// Stand-in for the Telerik chart's PropertyNameDataPointBinding (not served here): reads the
// data item's public field of the given name, or else its getter (getName / isName).
package com.telerik.widget.chart.engine.databinding;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class PropertyNameDataPointBinding extends DataPointBinding {
    private final String propertyName;

    public PropertyNameDataPointBinding(String propertyName) {
        this.propertyName = propertyName;
    }

    @Override
    public Object getValue(Object instance) throws IllegalArgumentException {
        Class<?> type = instance.getClass();
        try {
            Field field = type.getField(propertyName);
            return field.get(instance);
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
            // no public field: try the getters
        }
        String suffix = Character.toUpperCase(propertyName.charAt(0)) + propertyName.substring(1);
        for (String name : new String[]{"get" + suffix, "is" + suffix}) {
            try {
                Method method = type.getMethod(name);
                return method.invoke(instance);
            } catch (NoSuchMethodException ignored) {
                // try the next form
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(e);
            }
        }
        throw new IllegalArgumentException(type.getName() + " has no property " + propertyName);
    }
}
