#!/usr/bin/env bash
# Unpacks the AAR dependencies that maven-dependency-plugin copied to target/aars: their classes go
# to target/classes (so kotlinc, javac and the tests see them), their res/ is linked with
# src/main/res by Debian's aapt against framework-res.apk (API 29). aapt writes the R classes of the
# app, of the packages that the code imports R from and of each AAR, and the resource package that
# Robolectric loads (named in com/android/tools/test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/aar" "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

res_dirs=(-S src/main/res)
packages=(com.selsaza.p.core com.selsaza.p.dycom)
for aar in "$T"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  dir="$T/aar/$name"
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    [ -d "$dir/res" ] && python3 build/aapt_compat.py "$dir/res"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qq -o "$jar" -d "$T/classes"
    done
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_dirs+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
    [ -n "$pkg" ] && packages+=("$pkg")
  fi
done

# Assets: src/main/assets and the two pdf.js scripts (unpacked from pdfjs-dist by Maven) that its
# PDF preview page loads from pdfjs/.
rm -rf "$T/assets" && mkdir -p "$T/assets/pdfjs"
cp -R src/main/assets/. "$T/assets/"
cp "$T"/pdfjs/META-INF/resources/webjars/pdfjs-dist/*/build/pdf.min.js \
   "$T"/pdfjs/META-INF/resources/webjars/pdfjs-dist/*/build/pdf.worker.min.js "$T/assets/pdfjs/"

extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
rm -rf "$T/generated-sources/r"/*
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml "${res_dirs[@]}" -A "$T/assets" \
  -I "$FRAMEWORK" --extra-packages "$extra" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"

# The older screens read their view ids as R.ViewId: the app's R carries that copy of R.id.
python3 - "$T/generated-sources/r/cn/quadavan/customer/R.java" <<'PY'
import re, sys
src = open(sys.argv[1]).read()
ids = re.search(r"\n    public static final class id \{.*?\n    \}\n", src, re.S).group(0)
src = src.rstrip()[:-1] + ids.replace("class id {", "class ViewId {") + "}\n"
open(sys.argv[1], "w").write(src)
PY

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=cn.quadavan.customer
PROPS
