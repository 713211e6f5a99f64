#!/usr/bin/env bash
# Run by the pom (generate-sources): unpacks the AARs that Maven copied to target/aars, puts their
# classes on the class path, and has Debian's aapt write R and the resource apk for Robolectric.
set -euo pipefail
target=$1
aars=$target/aars
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  (apt-get update -q && apt-get install -y -q aapt android-framework-res) >&2
fi
res=()
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir" && (cd "$dir" && jar xf "$aar")
  fi
  case $(basename "$dir") in
    monitor*) out=$target/test-libs ;;
    *) out=$target/classes ;;
  esac
  mkdir -p "$out" && (cd "$out" && jar xf "$dir/classes.jar")
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
done
mkdir -p "$target/generated-sources/r"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/resources.ap_" \
  --extra-packages androidx.activity:androidx.appcompat:androidx.appcompat.resources:androidx.cardview:androidx.core:androidx.customview:androidx.drawerlayout:androidx.fragment:com.bumptech.glide:androidx.loader:androidx.recyclerview:androidx.vectordrawable:androidx.vectordrawable.animated:androidx.viewpager
