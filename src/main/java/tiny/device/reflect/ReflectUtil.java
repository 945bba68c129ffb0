package tiny.device.reflect;

import java.lang.reflect.Field;

public final class ReflectUtil {

    public static Object getFieldValue(Class<?> cls, Object target, String name) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }
}
