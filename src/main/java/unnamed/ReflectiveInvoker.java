/*
 * Calls a stored reflective Method on its receiver with a Class as the only argument, after
 * RequestUtils.checkInstantiable has accepted that class. Reflection exceptions propagate to the
 * caller.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class ReflectiveInvoker extends RequestUtils {

    public final Method method;
    public final Object receiver;

    @Override
    public Object invoke(Class clazz) throws IllegalAccessException, InvocationTargetException {
        RequestUtils.checkInstantiable(clazz);
        return this.method.invoke(this.receiver, clazz);
    }

    public ReflectiveInvoker(Method method, Object receiver) {
        this.method = method;
        this.receiver = receiver;
    }
}
