// Invented name of core's FileProvider.PathStrategy (its SimplePathStrategy): c(context, authority) is the
// provider's path strategy for that authority, read from the real FileProvider (its private getPathStrategy, which
// parses the provider's paths meta-data); authority and roots (name -> root directory) are the strategy's, roots
// raw as the decompiled caller iterates it. belongsTo(path, root) is the strategy's test whether a canonical path
// lies in a root.
package n1;

import android.content.Context;
import androidx.core.content.FileProvider;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class PathStrategy {
    public final String authority;
    @SuppressWarnings("rawtypes")
    public final HashMap roots;

    @SuppressWarnings("rawtypes")
    public PathStrategy(String authority, HashMap roots) {
        this.authority = authority;
        this.roots = roots;
    }

    @SuppressWarnings("rawtypes")
    public static PathStrategy c(Context context, String authority) {
        try {
            Method get = FileProvider.class.getDeclaredMethod("getPathStrategy", Context.class, String.class, int.class);
            get.setAccessible(true);
            Object strategy = get.invoke(null, context, authority, 0);
            return new PathStrategy((String) field(strategy, "mAuthority"), (HashMap) field(strategy, "mRoots"));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object field(Object owner, String name) throws ReflectiveOperationException {
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    public static boolean belongsTo(String filePath, String rootPath) {
        String file = filePath.endsWith("/") ? filePath.substring(0, filePath.length() - 1) : filePath;
        String root = rootPath.endsWith("/") ? rootPath.substring(0, rootPath.length() - 1) : rootPath;
        return file.equals(root) || file.startsWith(root + "/");
    }
}
