/*
 * Stands in for InvokeListener of the TakePhoto library, which no registry here serves: asked before a
 * pick whether its permissions are there (or are being requested).
 */
package com.jph.takephoto.permission;

import com.jph.takephoto.model.InvokeParam;

public interface InvokeListener {
    PermissionManager.TPermissionType invoke(InvokeParam invokeParam);
}
