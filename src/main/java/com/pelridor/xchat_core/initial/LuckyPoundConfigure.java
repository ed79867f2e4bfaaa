/*
 * The room blast-rocket (lucky pound) thresholds from the client configuration: the points at
 * which the rocket bar shows (show) and the point totals of levels 1 to 7 (grade1..grade7). The
 * room's rocket view turns a room's points into a level and a progress share from these.
 */
package com.pelridor.xchat_core.initial;

import java.io.Serializable;

public class LuckyPoundConfigure implements Serializable {
    private long show;
    private long grade1;
    private long grade2;
    private long grade3;
    private long grade4;
    private long grade5;
    private long grade6;
    private long grade7;

    public long getShow() { return show; }

    public long getGrade1() { return grade1; }

    public long getGrade2() { return grade2; }

    public long getGrade3() { return grade3; }

    public long getGrade4() { return grade4; }

    public long getGrade5() { return grade5; }

    public long getGrade6() { return grade6; }

    public long getGrade7() { return grade7; }
}
