/*
 * Robolectric shadow that replaces ARouter's ClassUtils.getFileNameByPackageName. It collects the
 * names of the class files that sit directly in a package folder, across every class path root the
 * class loader returns. Folder roots are listed from the file system and jar roots are read by
 * walking their entries; subpackages are left out in both cases. Roots with any other URL protocol
 * add nothing.
 */
package com.daltalix.host;

import android.content.Context;

import com.alibaba.android.arouter.utils.ClassUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.io.IOException;
import java.net.JarURLConnection;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * Host glue: ARouter finds its route classes by scanning the app's dex files, which Robolectric has none of;
 * this lists the package's classes from the JVM class path instead.
 */
@Implements(ClassUtils.class)
public class ShadowClassUtils {

    @Implementation
    public static Set<String> getFileNameByPackageName(Context context, String packageName)
            throws IOException {
        Set<String> classNames = new HashSet<>();
        // Class path resources use slashes, so a.b.c becomes a/b/c. getResources returns one URL
        // per root that holds this folder, for example a build output folder and a jar.
        String path = packageName.replace('.', '/');
        Enumeration<URL> roots = ShadowClassUtils.class.getClassLoader().getResources(path);
        while (roots.hasMoreElements()) {
            URL root = roots.nextElement();
            if ("file".equals(root.getProtocol())) {
                File[] files;
                try {
                    // listFiles returns null when the path is not a readable folder; that case is
                    // treated as an empty folder below.
                    files = new File(root.toURI()).listFiles();
                } catch (URISyntaxException e) {
                    // A URL that cannot become a URI is reported as the IOException the method
                    // already declares.
                    throw new IOException(e);
                }
                for (File file : files == null ? new File[0] : files) {
                    if (file.getName().endsWith(".class")) {
                        // For example, Foo$1.class becomes package.Foo$1, so nested and anonymous
                        // classes are listed as separate names.
                        classNames.add(packageName + "." + file.getName().replace(".class", ""));
                    }
                }
            } else if ("jar".equals(root.getProtocol())) {
                // The connection of a jar URL gives the whole jar, so the entries of every package
                // are walked and filtered here.
                JarFile jar = ((JarURLConnection) root.openConnection()).getJarFile();
                for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                    String name = e.nextElement().getName();
                    // Keeps entries that sit directly in the package folder: no slash may appear
                    // after path plus one. So a/b/c/X.class passes for a.b.c, while
                    // a/b/c/d/Y.class does not.
                    if (name.startsWith(path + "/") && name.endsWith(".class")
                            && name.indexOf('/', path.length() + 1) < 0) {
                        classNames.add(name.replace('/', '.').replace(".class", ""));
                    }
                }
            }
        }
        // A set, so a class found in two roots is listed once. It is empty when no root holds the
        // package.
        return classNames;
    }
}
