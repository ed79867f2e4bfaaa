/*
 * FileFilter that accepts a file exactly when FuDeviceUtils.isDeviceFile returns true for it.
 */
package app.ixneto;

import com.pelridor.xchat_core.ixneto.utils.FuDeviceUtils;

import java.io.File;
import java.io.FileFilter;

public final class DeviceFileFilter implements FileFilter {
    @Override
    public final boolean accept(File pathname) {
        return FuDeviceUtils.isDeviceFile(pathname);
    }
}
