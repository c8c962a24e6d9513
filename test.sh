# Pipes a scenario into the start and checks each job's output.
o=$(printf 'op a\na\nb\nb /chatclear\na /chatclear spam\na /chatclearhelp\nconsole /chatclearreload\n'|mvn -q package exec:java -Dexec.mainClass=org.bukkit.Bukkit)
f=0
c(){ [ "$(grep -c "$1" <<<"$o")" = $2 ]||{ echo "FAIL: $1";((f++));};}
c '^\[a\] $' 2000
c '^\[b\] .*No perm' 1
c 'a cleared the chat: spam$' 3
c '^\[a\] .*\[reason\]$' 1
c '^\[console\] .*reloaded' 1
echo "$((5-f)) passed, $f failed"
exit $f
