#!/bin/bash
# Part of the build (run by Maven at generate-sources): lays out the sources that the build compiles
# (src/main/java and stubs/ less out-of-build.txt), unpacks the AARs' classes onto the class path and
# makes R from the resources with Debian's aapt.
set -e
T=target
# The sources: everything under src/main/java and stubs/ but the paths that out-of-build.txt lists.
rm -rf $T/src; mkdir -p $T/src
sed -e 's/[[:space:]]*#.*//' -e '/^$/d' out-of-build.txt | sort -u > $T/out-of-build.list
{ find src/main/java stubs -type f \( -name '*.kt' -o -name '*.java' \) 2>/dev/null; } | sort | comm -23 - $T/out-of-build.list > $T/in-build.list
while read -r f; do
  case "$f" in src/main/java/*) r=${f#src/main/java/} ;; stubs/*) r=${f#stubs/} ;; esac
  mkdir -p "$T/src/$(dirname "$r")"; cp "$f" "$T/src/$r"
done < $T/in-build.list
rm -rf $T/aar-x $T/generated-sources/r; mkdir -p $T/aar-x $T/classes $T/generated-sources/r
RES=(); PKGS=()
for a in $T/aar/*.aar; do
  n=$(basename "$a" .aar); d=$T/aar-x/$n; mkdir -p "$d"
  (cd "$d" && jar xf "../../../$a")
  [ -f "$d/classes.jar" ] && (cd $T/classes && jar xf "../aar-x/$n/classes.jar")
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && (cd $T/classes && jar xf "../aar-x/$n/libs/$(basename "$j")"); done
  # aapt reads the older resource syntax: <id name="x"/> is written as <item type="id" name="x"/>
  [ -d "$d/res" ] && find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
  p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$p" ] && PKGS+=("$p")
done
# Android 10's aapt does not read <font> or <macro> values, nor a format on an android: attribute:
# fonts become items, macros are put in where they are used, the format is dropped.
python3 - "$T/aar-x" <<'PY'
import os, re, sys
files = [os.path.join(d, f) for d, _, fs in os.walk(sys.argv[1]) for f in fs if f.endswith('.xml')]
macros = {}
for p in files:
    if '/values' in p:
        for n, v in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding='utf-8').read()):
            macros[n] = v.strip()
for p in files:
    t = open(p, encoding='utf-8').read(); o = t
    t = re.sub(r'[ \t]*<macro name="[^"]+">[^<]*</macro>\n?', '', t)
    t = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), t)
    t = re.sub(r'<font name="([^"]+)">([^<]*)</font>', r'<item type="font" name="\1">\2</item>', t)
    t = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
    if '/layout' in p: t = t.replace('"@id/', '"@+id/')
    t = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', t)
    if t != o: open(p, 'w', encoding='utf-8').write(t)
PY
# Resources for Android 12 and later name framework resources that Android 10's framework lacks.
find $T/aar-x -type d -regex '.*/res/[a-z]+-.*v\(3[1-9]\|[4-9][0-9]\)' -prune -exec rm -rf {} +
rm -f $T/classes/META-INF/MANIFEST.MF $T/classes/META-INF/*.SF $T/classes/META-INF/*.RSA
# The framework here is Android 10's: an attribute (or an attribute value) that came later is dropped from the libraries' resources.
for try in $(seq 1 15); do
  if aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
      -I /usr/share/android-framework-res/framework-res.apk -J $T/generated-sources/r \
      --extra-packages "$(IFS=:; echo "${PKGS[*]}" | tr ':' '\n' | sort -u | grep -vx co.brivarix | paste -sd:)" -F $T/resources.ap_ > $T/aapt.out 2> $T/aapt.log; then break; fi
  attrs=$( { grep -oE "(attribute|resource) android:[A-Za-z]+" $T/aapt.log | awk -F: '{print $2}'; grep -oE "attribute '[A-Za-z]+' in package 'android'" $T/aapt.log | cut -d"'" -f2; grep -oE "at 'android:[A-Za-z]+' with value" $T/aapt.log | cut -d"'" -f2 | cut -d: -f2; } | sort -u)
  [ -z "$attrs" ] && { cat $T/aapt.log >&2; exit 1; }
  for x in $attrs; do
    grep -rlE "android:$x\b" $T/aar-x --include='*.xml' | xargs -r sed -i -E "s#<attr name=\"android:$x\"[^>]*/>##g; s#[[:space:]]android:$x=\"[^\"]*\"##g; s#<item name=\"android:$x\">[^<]*</item>##g"
  done
done
mkdir -p $T/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$PWD/$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > $T/test-classes/com/android/tools/test_config.properties
