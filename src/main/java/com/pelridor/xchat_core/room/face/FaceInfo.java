/*
 * One local (frame-sequence) room face from the face pack: its id, its name, which frame is its
 * icon, and the folder the pack was unzipped to. Frame n of the face is the file n.png in the
 * face's own folder (folder/id/n.png); result frames (e.g. dice points) are such indexes too.
 */
package com.pelridor.xchat_core.room.face;

import java.io.File;

public class FaceInfo {
    private int id;
    private String name;
    private int iconImageIndex;
    private String folderPath;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    /** The name shown under the face in the picker. */
    public String getCNName() { return name; }

    public void setName(String name) { this.name = name; }

    public int getIconImageIndex() { return iconImageIndex; }

    public void setIconImageIndex(int iconImageIndex) { this.iconImageIndex = iconImageIndex; }

    public String getFolderPath() { return folderPath; }

    public void setFolderPath(String folderPath) { this.folderPath = folderPath; }

    public String getFacePath(int index) {
        return new File(new File(folderPath, String.valueOf(id)), index + ".png").getPath();
    }
}
