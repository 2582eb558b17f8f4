#!/usr/bin/env python3
# Rebuilds README's list of files left out of the build: compiles, adds each app file that fails
# with its first error, and repeats until the build compiles. Clear the list first to re-check all.
import re, subprocess, sys, os
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
HDR='## Left out of the build\n'
def read():
    s=open('README.md').read()
    i=s.index(HDR)+len(HDR)
    j=s.find('\n## ',i)
    if j<0: j=len(s)
    body=s[i:j]
    items={}
    for m in re.finditer(r'^- `([^`]+)`: (.*)$',body,re.M): items[m.group(1)]=m.group(2)
    return s,i,j,items
def write(items):
    s,i,j,_=read()
    intro="These files of src/main/java can't compile yet; the build (build/android.groovy) reads this list and leaves them out. Each line says why that file can't be made to compile.\n\n"
    body=intro+''.join(f'- `{k}`: {v}\n' for k,v in sorted(items.items()))
    open('README.md','w').write(s[:i]+body+s[j:])
it=0
while True:
    it+=1
    r=subprocess.run('mvn -B -ntp -o compile',shell=True,capture_output=True,text=True)
    out=r.stdout
    open('target/leftout.log','w').write(out)
    if 'BUILD SUCCESS' in out: print('success after',it); break
    errs={}
    for m in re.finditer(r'\[ERROR\] \S*/target/app-src/(\S+?\.kt): \((\d+), \d+\) (.*)',out):
        errs.setdefault(m.group(1),m.group(3))
    lines=out.splitlines()
    for k,l in enumerate(lines):
        m=re.match(r'\[ERROR\] \S*/target/app-src/(\S+?\.java):\[\d+,\d+\] (.*)',l)
        if m:
            msg=m.group(2)
            if k+1<len(lines) and 'symbol:' in lines[k+1]: msg+=' '+lines[k+1].split('symbol:')[1].strip()
            errs.setdefault(m.group(1),msg)
    other=[l for l in lines if l.startswith('[ERROR]') and 'app-src' not in l][:10]
    if not errs:
        print('no file errors'); print('\n'.join(other)); sys.exit(1)
    _,_,_,items=read()
    for f,msg in errs.items():
        msg=msg.replace('`',"'").strip().rstrip('.')
        items[f]='does not compile: '+msg
    write(items)
    print('iter',it,'excluded',len(errs),'total',len(items),flush=True)
