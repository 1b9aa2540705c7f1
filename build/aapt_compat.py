"""Rewrites an unpacked AAR's res/values*/*.xml into the forms Debian's aapt (v1) reads: a short
<id name="x"/> becomes <item type="id" name="x"/>, an attr named twice in one
declare-styleable keeps its first entry, a framework attr (android:x) named in a declare-styleable
loses the format it may not redefine, and a layout's reference to an id that no file declares with
@+id (@id/x) declares it. Called by resources.sh; changes nothing else."""
import re, sys, pathlib

for path in pathlib.Path(sys.argv[1]).glob('values*/*.xml'):
    text = path.read_text(encoding='utf-8')
    new = re.sub(r'<id name=', '<item type="id" name=', text)

    def dedupe(m):
        seen = set()
        def keep(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen:
                return ''
            seen.add(name)
            return a.group(0)
        block = re.sub(r'<attr\b[^>]*?(/>|>.*?</attr>)', keep, m.group(0), flags=re.S)
        return re.sub(r'<attr format="[^"]*" name="android:', '<attr name="android:', block)

    new = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, new, flags=re.S)
    if new != text:
        path.write_text(new, encoding='utf-8')

for path in pathlib.Path(sys.argv[1]).glob('layout*/*.xml'):
    text = path.read_text(encoding='utf-8')
    new = text.replace('"@id/', '"@+id/')
    if new != text:
        path.write_text(new, encoding='utf-8')
