#!/usr/bin/env python3
"""Writes values/public.xml so that aapt gives each resource the id that the app's R.java holds.

Usage: public-xml.py <R.java> <res dir> <out public.xml>
Beside it, ids_from_files.xml declares the ids that files make with "@+id/", so that they count.
Only R.java entries whose resource is defined in <res dir> are written (aapt refuses a public
entry without a resource). A name with dots in the resources stands with underscores in R.java.
"""
import os
import re
import sys
import xml.etree.ElementTree as ET

FILE_TYPES = {'anim', 'animator', 'color', 'drawable', 'font', 'interpolator', 'layout', 'menu',
              'mipmap', 'raw', 'xml'}
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style',
              'array': 'array', 'string-array': 'array', 'integer-array': 'array',
              'bool': 'bool', 'integer': 'integer', 'plurals': 'plurals'}


def defined(res):
    names = {}  # (type, R field name) -> resource name
    layout_ids = set()  # ids made by "@+id/" in files, which aapt v1 doesn't count for <public>

    def add(rtype, name):
        names[(rtype, name.replace('.', '_'))] = name

    for sub in sorted(os.listdir(res)):
        folder = os.path.join(res, sub)
        rtype = sub.split('-')[0]
        for f in sorted(os.listdir(folder)):
            path = os.path.join(folder, f)
            if rtype == 'values':
                for el in ET.parse(path).getroot():
                    tag = el.tag if el.tag != 'item' else el.get('type')
                    if tag == 'id':
                        add('id', el.get('name'))
                    elif tag in VALUE_TAGS:
                        add(VALUE_TAGS[tag], el.get('name'))
                continue
            if rtype in FILE_TYPES:
                add(rtype, f.split('.')[0])
            if f.endswith('.xml'):
                with open(path, encoding='utf-8') as fh:
                    for name in re.findall(r'"@\+id/([A-Za-z0-9_.]+)"', fh.read()):
                        add('id', name)
                        layout_ids.add(name)
    return names, layout_ids


def main(r_java, res, out):
    names, layout_ids = defined(res)
    rtype, lines = None, []
    with open(r_java, encoding='utf-8') as fh:
        for line in fh:
            m = re.search(r'static final class (\w+)', line)
            if m:
                rtype = m.group(1)
                continue
            m = re.search(r'public static (?:final )?int (\w+) = (-?\d+);', line)
            if m and (rtype, m.group(1)) in names:
                lines.append('    <public type="%s" name="%s" id="0x%08x" />'
                             % (rtype, names[(rtype, m.group(1))], int(m.group(2)) & 0xffffffff))
    os.makedirs(os.path.dirname(out), exist_ok=True)
    with open(out, 'w', encoding='utf-8') as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- written by tools/public-xml.py from R.java -->\n'
                 '<resources>\n%s\n</resources>\n' % '\n'.join(lines))
    with open(os.path.join(os.path.dirname(out), 'ids_from_files.xml'), 'w', encoding='utf-8') as fh:
        fh.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n%s\n</resources>\n'
                 % '\n'.join('    <item type="id" name="%s" />' % n for n in sorted(layout_ids)))
    print('public-xml.py: %d of %d resources pinned to their R.java ids' % (len(lines), len(names)))


if __name__ == '__main__':
    main(*sys.argv[1:])
