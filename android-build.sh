#!/usr/bin/env bash
# Glue run by Maven (exec-maven-plugin, phase initialize). Needs: apt-get install -y aapt android-framework-res
# In:  target/aars.txt  (AAR paths in classpath order, written by dependency:build-classpath)
# Out: target/classes/**           classes.jar (+ libs/*.jar) of every AAR (test-only ones too, e.g. androidx.test:monitor)
#      target/generated-sources/aapt   R.java for every library package (compiled by kotlinc/javac)
#      target/aapt-app-R/R.java    aapt's R for the app package (NOT compiled; checked against the hand-written R by a test)
#      target/resources.ap_        resource table + binary XML for Robolectric
#      target/test-classes/com/android/tools/test_config.properties
set -euo pipefail
cd "$(dirname "$0")"
command -v aapt >/dev/null && [ -f /usr/share/android-framework-res/framework-res.apk ] ||
  { echo "android-build.sh: run 'apt-get install -y aapt android-framework-res' first" >&2; exit 1; }
T=$PWD/target FW=/usr/share/android-framework-res/framework-res.apk
APP_PKG=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1)
rm -rf "$T/aar" "$T/generated-sources/aapt" "$T/aapt-app-R"
mkdir -p "$T/aar" "$T/generated-sources/aapt" "$T/aapt-app-R" "$T/classes" "$T/test-classes/com/android/tools"
# pin R.java's ids (public.xml) for every app resource that exists; declare every R.id
R_JAVA=src/main/java/${APP_PKG//.//}/R.java
mkdir -p "$T/public-res/values"
python3 - "$R_JAVA" src/main/res "$T/public-res/values/public.xml" <<'PY'
import os, re, sys
r, res, out = sys.argv[1:]
have = {}
for d in os.listdir(res):
    for f in os.listdir(os.path.join(res, d)):
        p = os.path.join(res, d, f)
        if d.startswith("values"):
            for t, n in re.findall(r'<(string|color|style|array|string-array|integer-array|dimen|bool|integer)\s+name="([^"]+)"', open(p).read()):
                have[({"string-array": "array", "integer-array": "array"}.get(t, t), n.replace(".", "_"))] = n
        else:
            have[(d.split("-")[0], f.split(".")[0])] = f.split(".")[0]
lines, cls = [], None
for line in open(r):
    m = re.search(r"static final class (\w+)", line)
    if m: cls = m.group(1)
    m = re.search(r"static final int (\w+) = (0x[0-9a-f]+);", line)
    if m and (cls == "id" or (cls, m.group(1)) in have):
        name = have.get((cls, m.group(1)), m.group(1))
        if cls == "id":
            lines.append('<item type="id" name="%s"/>' % name)
        lines.append('<public type="%s" name="%s" id="%s"/>' % (cls, name, m.group(2)))
open(out, "w").write("<resources>\n" + "\n".join(lines) + "\n</resources>\n")
PY
res=(-S src/main/res -S "$T/public-res") pkgs=()
for aar in $(tr ':' '\n' < "$T/aars.txt"); do
  d=$T/aar/$(basename "$aar" .aar); unzip -q -o "$aar" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip -q -o "$j" -d "$T/classes"; fi; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt2-only syntax -> aapt v1: <id name=x/> => <item type="id" name=x/>; drop format= on android:* attrs in styleables
    find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
    res+=(-S "$d/res"); pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
# aapt v1 rejects forward refs (@id/x before @+id/x in the same file): declare every referenced library id up front
mkdir -p "$T/aar/_ids/res/values"
{ echo '<resources>'; grep -rhoE '@id/[A-Za-z0-9_.]+' "$T"/aar/*/res --include='*.xml' | sort -u | sed -E 's#@id/(.*)#<item type="id" name="\1"/>#'; echo '</resources>'; } > "$T/aar/_ids/res/values/ids.xml"
res+=(-S "$T/aar/_ids/res")
assets=(); if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vxF "$APP_PKG" | paste -sd:)
set -x
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M src/main/AndroidManifest.xml -I "$FW" "${res[@]}" "${assets[@]}" \
  --extra-packages "$extra" -J "$T/generated-sources/aapt" -F "$T/resources.ap_"
{ set +x; } 2>/dev/null
mv "$T/generated-sources/aapt/${APP_PKG//.//}/R.java" "$T/aapt-app-R/R.java"
# a name in both aapt's R and the hand-written R.java must have one value
python3 - "$R_JAVA" "$T/aapt-app-R/R.java" <<'PY'
import re, sys
def ids(p):
    out, cls = {}, None
    for line in open(p):
        m = re.search(r"static final class (\w+)", line)
        if m: cls = m.group(1)
        m = re.search(r"static final int (\w+)\s*=\s*(0x[0-9a-f]+);", line)
        if m: out[(cls, m.group(1))] = m.group(2)
    return out
a, b = ids(sys.argv[1]), ids(sys.argv[2])
bad = ["%s.%s: R.java %s, aapt %s" % (k + (a[k], b[k])) for k in a if k in b and a[k] != b[k]]
if bad: sys.exit("android-build.sh: R.java and aapt disagree:\n" + "\n".join(bad))
PY
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$APP_PKG
PROPS
echo "android-build.sh: ${#pkgs[@]} AAR resource dirs, packages: $extra"
