/*
 * Buffers copies of samples in groups keyed by pts inside a PriorityQueue, and releases whole
 * groups to output through setupSampleTracks once more than sizeLimit groups are pending.
 * trimQueue then returns those samples and groups to the two ArrayDeque pools for reuse. A
 * sizeLimit of -1 disables trimming, and 0 bypasses buffering.
 */
package samplequeue;

import app.profile.DispatchingCallback;

import java.io.Serializable;
import java.util.ArrayDeque;
import java.util.PriorityQueue;

import x2.j_2;
import x2.o_2;

import y2.r_2;

/**
 * Buffers samples grouped by timestamp and hands them to the output in timestamp order
 * once more than {@code sizeLimit} groups are pending.
 */
public final class SampleQueue {
    public Object output;
    public Object samplePool;
    public Object groupPool;
    public Serializable groups;
    public int sizeLimit;
    public Object currentGroup;

    public SampleQueue(DispatchingCallback output) {
        this.output = output;
        this.samplePool = new ArrayDeque<o_2>();
        this.groupPool = new ArrayDeque<r_2>();
        this.groups = new PriorityQueue<r_2>();
        this.sizeLimit = -1;
    }

    @SuppressWarnings("unchecked")
    public void queue(o_2 byteSample, long pts) {
        // With a limit of zero nothing is buffered, so the original sample is dispatched without a
        // copy.
        if (sizeLimit == 0) {
            ((DispatchingCallback) output).setupSampleTracks(byteSample, pts);
            return;
        }
        PriorityQueue<r_2> groups = (PriorityQueue<r_2>) this.groups;
        if (sizeLimit != -1 && groups.size() >= sizeLimit) {
            // When the queue is full and its head already has a later pts, this sample would be
            // flushed first anyway; e.g. with limit 2, head pts 10 and new pts 5, the sample goes
            // out directly.
            if (pts < groups.peek().b) {
                ((DispatchingCallback) output).setupSampleTracks(byteSample, pts);
                return;
            }
        }
        ArrayDeque<o_2> samplePool = (ArrayDeque<o_2>) this.samplePool;
        o_2 copy = samplePool.isEmpty() ? new o_2() : samplePool.pop();
        copy.C(byteSample.a());
        System.arraycopy(byteSample.a, byteSample.b, copy.a, 0, copy.a());
        r_2 currentGroup = (r_2) this.currentGroup;
        // Only a pts equal to the most recent group's joins that group; the same pts arriving
        // after a different one starts a separate group.
        if (currentGroup == null || pts != currentGroup.b) {
            ArrayDeque<r_2> groupPool = (ArrayDeque<r_2>) this.groupPool;
            r_2 group = groupPool.isEmpty() ? new r_2() : groupPool.pop();
            group.getClass();
            j_2.b(pts != -9223372036854775807L);
            // Both checks run before the group is filled, so a recycled group must already have
            // been emptied by trimQueue.
            j_2.g(group.a.isEmpty());
            group.b = pts;
            group.a.add(copy);
            groups.add(group);
            this.currentGroup = group;
            if (sizeLimit != -1) {
                trimQueue(sizeLimit);
            }
        } else {
            currentGroup.a.add(copy);
        }
    }

    @SuppressWarnings("unchecked")
    public void trimQueue(int limit) {
        PriorityQueue<r_2> groups = (PriorityQueue<r_2>) this.groups;
        while (groups.size() > limit) {
            r_2 group = groups.poll();
            for (int i = 0; i < group.a.size(); i++) {
                long groupPts = group.b;
                o_2 sample = (o_2) group.a.get(i);

                ((DispatchingCallback) output).setupSampleTracks(sample, groupPts);

                ((ArrayDeque<o_2>) samplePool).push((o_2) group.a.get(i));
            }
            group.a.clear();
            r_2 currentGroup = (r_2) this.currentGroup;
            // Clears currentGroup when it is the group being recycled, so the next equal pts does
            // not append to a pooled, emptied group.
            if (currentGroup != null && currentGroup.b == group.b) {
                this.currentGroup = null;
            }
            ((ArrayDeque<r_2>) groupPool).push(group);
        }
    }

    public SampleQueue() {}
}
