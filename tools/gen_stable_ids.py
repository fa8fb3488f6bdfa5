#!/usr/bin/env python3
"""Writes aapt2's --stable-ids file that pins every resource id of the committed R.java files.

usage: gen_stable_ids.py --package PKG --out FILE [--res DIR]... R.java...
Attr ids that stand only inside R.styleable arrays are recovered from the index fields
(Foo_bar = i  ->  attr 'bar' = Foo[i]). An R field 'A_B' may name the style 'A.B': --res folders
(the project's and the AARs') give the real names.
"""
import argparse, glob, os, re, sys

ap = argparse.ArgumentParser()
ap.add_argument('--package', required=True)
ap.add_argument('--out', required=True)
ap.add_argument('--res', action='append', default=[])
ap.add_argument('rfiles', nargs='+')
a = ap.parse_args()

FIELD = re.compile(r'public static (?:final )?int (\w+)\s*=\s*(-?\d+|0x[0-9a-fA-F]+)\s*;')
ARRAY = re.compile(r'public static (?:final )?int\[\]\s*(\w+)\s*=\s*\{([^}]*)\}', re.S)
CLASS = re.compile(r'public static final class (\w+)\s*\{')

pins, errors = {}, []


def pin(t, n, v, src):
    if (t, n) in pins and pins[(t, n)] != v:
        errors.append('%s: %s/%s = 0x%08x but elsewhere 0x%08x' % (src, t, n, v, pins[(t, n)]))
    pins[(t, n)] = v


for f in a.rfiles:
    s = open(f, encoding='utf-8').read()
    parts = [(m.group(1), m.end()) for m in CLASS.finditer(s)]
    for i, (t, start) in enumerate(parts):
        body = s[start:parts[i + 1][1] if i + 1 < len(parts) else len(s)]
        if t != 'styleable':
            for m in FIELD.finditer(body):
                pin(t, m.group(1), int(m.group(2), 0) & 0xffffffff, f)
            continue
        arrays = {m.group(1): [int(x, 0) for x in re.findall(r'-?\d+|0x[0-9a-fA-F]+', m.group(2))]
                  for m in ARRAY.finditer(body)}
        for m in FIELD.finditer(body):
            owner = max((k for k in arrays if m.group(1).startswith(k + '_')), key=len, default=None)
            if owner is None:
                continue
            v = arrays[owner][int(m.group(2), 0)]
            if (v >> 24) == 0x7f:
                pin('attr', m.group(1)[len(owner) + 1:], v, f)

# real names of the resources the --res folders define, keyed by their R field names
names = {}
for rd in a.res:
    for p in glob.glob(os.path.join(rd, 'values*', '*.xml')):
        for m in re.finditer(r'<(style|item type="style")\s[^>]*name="([^"]+)"', open(p, encoding='utf-8').read()):
            names.setdefault(('style', re.sub(r'[.\-:]', '_', m.group(2))), m.group(2))

byid = {}
with open(a.out, 'w') as out:
    for (t, n), v in sorted(pins.items(), key=lambda kv: kv[1]):
        real = names.get((t, n), n)
        if v in byid:
            errors.append('id 0x%08x pinned twice: %s and %s/%s' % (v, byid[v], t, real))
        byid[v] = '%s/%s' % (t, real)
        out.write('%s:%s/%s = 0x%08x\n' % (a.package, t, real, v))
for e in errors:
    print('ERROR ' + e, file=sys.stderr)
sys.exit(1 if errors else 0)
