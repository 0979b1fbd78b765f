#!/bin/sh -e
# public.xml from R.java, so that aapt links each resource under R's id
version=14-robolectric-10818077
jar=target/android-all-$version.jar
mvn -q dependency:copy -Dartifact=org.robolectric:android-all:$version -DoutputDirectory=target
mkdir -p target/ids/values target/classes
awk 'BEGIN{print "<resources>"} / class /{t=$5} / int /{n=$4; sub(";","",$6); if(t=="style")gsub("_",".",n)
  if(t=="id")print "<item type=\"id\" name=\""n"\" />"; print "<public type=\""t"\" name=\""n"\" id=\""$6"\" />"}
  END{print "</resources>"}' src/main/java/org/brisator/app/R.java > target/ids/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/ids --auto-add-overlay -I $jar -F target/resources.ap_
javac -cp $jar -d target/classes src/main/java/org/brisator/app/*.java
