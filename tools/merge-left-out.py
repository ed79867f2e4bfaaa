#!/usr/bin/env python3
"""git merge driver for left-out.txt: a file stays left out only while neither side took it off;
files either side put on stay on.  Usage (see README): merge-left-out.py %O %A %B"""
import sys
base, ours, theirs = ({l.strip() for l in open(p) if l.strip()} for p in sys.argv[1:4])
result = (base & ours & theirs) | (ours - base) | (theirs - base)
with open(sys.argv[2], "w") as f:
    f.write("".join(p + "\n" for p in sorted(result)))
