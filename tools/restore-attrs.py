"""Puts back into the generated R.java files the android: attributes that sanitize-res.py took out of declare-styleables
(aapt2 links against the API-29 framework, which lacks them; the host runs API 35, which has them): the attribute's
framework id goes into the styleable's array in id order, and its index field (S_android_X) is added, so that library
code reading R.styleable.S_android_X finds it. Ids come from android.R$attr of the host's android-all jar."""
import re, subprocess, sys, pathlib
dropped = [l.split() for l in pathlib.Path(sys.argv[1]).read_text().split('\n') if l.strip()]
out = subprocess.run(['javap', '-constants', '-cp', sys.argv[3], 'android.R$attr'], capture_output=True, text=True, check=True).stdout
ids = {m.group(1): int(m.group(2)) for m in re.finditer(r'int (\w+) = (-?\d+);', out)}
for r in pathlib.Path(sys.argv[2]).rglob('R.java'):
    s = r.read_text(encoding='utf-8')
    for styleable, attr in dropped:
        m = re.search(r'(public static final int\[\] %s=\{)([^}]*)(\};)' % styleable, s)
        if not m or attr not in ids or f' {styleable}_android_{attr}=' in s:
            continue
        values = [int(v, 16) for v in re.findall(r'0x[0-9a-f]+', m.group(2))]
        pos = sum(1 for v in values if v < ids[attr])
        values.insert(pos, ids[attr])
        # the styleable's index fields follow its array, up to the next array
        end = s.find('public static final int[] ', m.end())
        end = len(s) if end < 0 else end
        fields = re.sub(r'(public static int %s_\w+=)(\d+);' % styleable,
                        lambda f: f.group(1) + str(int(f.group(2)) + (int(f.group(2)) >= pos)) + ';', s[m.end():end])
        s = (s[:m.start()] + m.group(1) + '\n      ' + ', '.join('0x%08x' % v for v in values) + '\n    ' + m.group(3)
             + f'\n    public static int {styleable}_android_{attr}={pos};' + fields + s[end:])
    r.write_text(s, encoding='utf-8')
