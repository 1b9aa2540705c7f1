#!/usr/bin/env python3
"""Jetifies ARouter's route processor for this build, as the Android build's Jetifier did for the
app's annotation processors: arouter-compiler 1.5.2 looks fragments up as
android.support.v4.app.Fragment; the app's fragments are androidx.fragment.app.Fragment. Copies
target/apt/arouter-compiler-1.5.2.jar to target/apt/arouter-compiler-jetified.jar with that one
class name rewritten (a length-prefixed constant-pool string, so nothing else moves).

usage: jetify_apt.py SRC_JAR DEST_JAR"""
import sys
import zipfile

OLD = b"android.support.v4.app.Fragment"
NEW = b"androidx.fragment.app.Fragment"


def utf8(s):
    return b"\x01" + len(s).to_bytes(2, "big") + s


src, dest = sys.argv[1], sys.argv[2]
with zipfile.ZipFile(src) as zin, zipfile.ZipFile(dest, "w", zipfile.ZIP_DEFLATED) as zout:
    for item in zin.infolist():
        data = zin.read(item.filename)
        if item.filename.endswith(".class"):
            data = data.replace(utf8(OLD), utf8(NEW))
        zout.writestr(item, data)
