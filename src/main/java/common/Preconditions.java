/*
 * Finds the ViewBinding class given as a generic type argument in a class's superclass chain and
 * inflates it through that class's static inflate method, never attaching it to the parent.
 * inflateBinding does the search and inflate makes the reflective call, turning reflection
 * failures into unchecked exceptions.
 */
package common;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * ViewBinding 反射加载：BaseActivity / BaseFragment 的泛型参数即布局的 Binding 类
 */
public final class Preconditions {

    private Preconditions() {
    }

    /**
     * 从 owner 的父类泛型参数（逐级向上查找）中找到 ViewBinding 类并加载
     */
    public static ViewBinding inflateBinding(Class<?> owner, LayoutInflater inflater, ViewGroup parent) {
        // The nearest superclass wins. For HomeActivity extends BaseActivity<ActivityHomeBinding>,
        // the first step already finds ActivityHomeBinding.
        for (Class<?> type = owner; type != null && type != Object.class; type = type.getSuperclass()) {
            Type superType = type.getGenericSuperclass();
            if (!(superType instanceof ParameterizedType)) continue;
            for (Type argument : ((ParameterizedType) superType).getActualTypeArguments()) {
                // A type variable or a parameterized argument is not a Class, so a class that
                // stays generic is skipped and the search goes on upward.
                if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                    return inflate((Class<?>) argument, inflater, parent);
                }
            }
        }
        throw new IllegalStateException("No ViewBinding type argument on " + owner.getName());
    }

    /**
     * 调用 Binding 类的静态 inflate(LayoutInflater, ViewGroup, boolean)，不附加到 parent
     */
    public static ViewBinding inflate(Class<?> bindingClass, LayoutInflater inflater, ViewGroup parent) {
        try {
            return (ViewBinding) bindingClass.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class)
                    .invoke(null, inflater, parent, false);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // An unchecked exception thrown inside the binding's own inflate surfaces unchanged;
            // any other cause is wrapped.
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
