#!/usr/bin/env python3
"""Run by tools/aapt.sh: rewrites the support-library names that an AAR's classes use (android.support.*) to
their AndroidX names, in the class files' constant pools, as Jetifier does for Gradle builds. Only the names
that the unpacked AARs use are mapped. Usage: jetify.py DIR (rewrites every .class under DIR in place, and
prints the package of each R class that the classes use, one a line)."""
import os, re, struct, sys

R_CLASS = re.compile(rb'^([A-Za-z_][\w/]*)/R\$[a-z]+$')

CLASSES = {'android/support/v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView',
           'android/support/v7/widget/LinearLayoutManager': 'androidx/recyclerview/widget/LinearLayoutManager',
           'android/support/v7/widget/OrientationHelper': 'androidx/recyclerview/widget/OrientationHelper',
           'android/support/v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager',
           'android/support/v4/view/PagerAdapter': 'androidx/viewpager/widget/PagerAdapter',
           'android/support/v4/view/ViewCompat': 'androidx/core/view/ViewCompat',
           'android/support/v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
           'android/support/v4/view/NestedScrollingChild': 'androidx/core/view/NestedScrollingChild',
           'android/support/v4/view/NestedScrollingChildHelper': 'androidx/core/view/NestedScrollingChildHelper',
           'android/support/v4/view/NestedScrollingParent': 'androidx/core/view/NestedScrollingParent',
           'android/support/v4/view/NestedScrollingParentHelper': 'androidx/core/view/NestedScrollingParentHelper',
           'android/support/v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
           'android/support/v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
           'android/support/v4/app/Fragment': 'androidx/fragment/app/Fragment',
           'android/support/v4/app/FragmentActivity': 'androidx/fragment/app/FragmentActivity',
           'android/support/v4/app/FragmentManager': 'androidx/fragment/app/FragmentManager',
           'android/support/design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
           'android/support/design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout'}
MAP = [(re.compile(rb'android([/.])support\1annotation\1'), lambda m: b'androidx' + m.group(1) + b'annotation' + m.group(1))]
for a, b in CLASSES.items():
    for sep in ('/', '.'):
        MAP.append((re.compile(re.escape(a.replace('/', sep)).encode() + rb'(?![\w/])'), (lambda t: lambda m: t)(b.replace('/', sep).encode())))
SIZES = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite(data):
    count = struct.unpack('>H', data[8:10])[0]
    out, pos, i, changed, rpkgs = [data[:10]], 10, 1, False, set()
    while i < count:
        tag = data[pos]
        if tag == 1:
            n = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            s = data[pos + 3:pos + 3 + n]
            m = R_CLASS.match(s)
            if m:
                rpkgs.add(m.group(1).replace(b'/', b'.').decode())
            for a, b in MAP:
                s = a.sub(b, s)
            changed |= s != data[pos + 3:pos + 3 + n]
            out.append(bytes([1]) + struct.pack('>H', len(s)) + s)
            pos += 3 + n
        else:
            size = SIZES[tag]
            out.append(data[pos:pos + 1 + size])
            pos += 1 + size
            if tag in (5, 6):
                i += 1
        i += 1
    out.append(data[pos:])
    return (b''.join(out) if changed else None), rpkgs


found = set()
for root, _, files in os.walk(sys.argv[1]):
    for f in files:
        if f.endswith('.class'):
            p = os.path.join(root, f)
            with open(p, 'rb') as fh:
                data = fh.read()
            new, rpkgs = rewrite(data)
            found |= rpkgs
            if new:
                with open(p, 'wb') as fh:
                    fh.write(new)
print('\n'.join(sorted(found)))
