#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins every resource the app ships to the id that the given
R.java holds (listed in the table given as $1, columns type, name, id_hex). Run from the project root
after adding resources: python3 build-tools/gen-public.py ../shared/r_java_ids.tsv"""
import glob, os, re, sys

RES = 'src/main/res'
have = {}
for f in glob.glob(RES + '/*/*'):
    kind = os.path.basename(os.path.dirname(f)).split('-')[0]
    name = os.path.basename(f).split('.')[0]
    text = open(f, encoding='utf-8', errors='replace').read() if f.endswith('.xml') else ''
    if kind == 'values':
        if f.endswith('public.xml'):
            continue
        for tag, n in re.findall(r'<(string|color|dimen|style|attr|bool|integer|array|string-array|integer-array|plurals|declare-styleable)\s[^>]*?name="([^"]+)"', text):
            tag = {'string-array': 'array', 'integer-array': 'array'}.get(tag, tag)
            if tag != 'declare-styleable':
                have[(tag, n.replace('.', '_'))] = n
        for t, n in re.findall(r'<item\s[^>]*?type="(\w+)"[^>]*?name="([^"]+)"', text):
            have[(t, n)] = n
        for n, t in re.findall(r'<item\s[^>]*?name="([^"]+)"[^>]*?type="(\w+)"', text):
            have[(t, n)] = n
    else:
        have[(kind, name)] = name
    have.update((('id', n), n) for n in re.findall(r'@\+id/(\w+)', text))

rows = [l.rstrip('\n').split('\t') for l in open(sys.argv[1])][1:]
out = ['<?xml version="1.0" encoding="utf-8"?>',
       '<!-- Each resource the app ships, at the id that the given R.java holds (written by build-tools/gen-public.py) -->',
       '<resources>']
for t, n, hexid, *_ in rows:
    res = have.get((t, 'in' if (t, n) == ('string', 'in_') else n))
    if res:
        out.append(f'    <public type="{t}" name="{res}" id="{hexid}"/>')
out.append('</resources>')
open(RES + '/values/public.xml', 'w').write('\n'.join(out) + '\n')
print(f'public.xml: {len(out) - 4} of {len(rows)} pinned')
