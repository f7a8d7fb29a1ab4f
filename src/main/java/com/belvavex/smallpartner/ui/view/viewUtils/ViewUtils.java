/*
 * Walks the target's class and each superclass up to Object, and gives every view under root whose
 * id an @OnClick method lists a listener that calls that method by reflection.
 */
package com.belvavex.smallpartner.ui.view.viewUtils;

import android.view.View;

import com.belvavex.smallpartner.ui.view.viewUtils.annotation.OnClick;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Joins the @OnClick methods of a screen to the views under a root. The method gets the clicked
 * view and the root's tag, which list adapters set to the row's item.
 */
public class ViewUtils {
    public static void inject(final View root, final Object target) {
        // Superclass methods are included, so handlers declared in a shared base screen are bound
        // as well.
        for (Class<?> c = target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (final Method method : c.getDeclaredMethods()) {
                OnClick onClick = method.getAnnotation(OnClick.class);
                if (onClick == null) {
                    continue;
                }
                // Lets private handler methods be invoked.
                method.setAccessible(true);
                for (int id : onClick.value()) {
                    View view = root.findViewById(id);
                    // Ids not found under this root are skipped, so one annotation can list views
                    // of several layouts.
                    if (view == null) {
                        continue;
                    }
                    view.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            try {
                                // The tag is read at click time, so a reused row passes its
                                // current item; the method must accept (View, Object) or invoke
                                // throws.
                                method.invoke(target, v, root.getTag());
                            } catch (IllegalAccessException e) {
                                throw new RuntimeException(e);
                            } catch (InvocationTargetException e) {
                                // Rethrows the handler's own exception as the cause.
                                throw new RuntimeException(e.getCause());
                            }
                        }
                    });
                }
            }
        }
    }
}
