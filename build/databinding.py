"""Data binding: what Android's build does with data-binding layouts and Debian's aapt does not (run by android.py).

process(res, out): a copy of res for aapt in which each layout with a <layout> root is in the form Android's build
  gives it: the <layout> and <data> wrapper dropped, the root tagged "layout/<name>_0".
generate(out, gen, have): for each such layout, the <Name>Binding and <Name>BindingImpl classes that no source file
  holds, in the shape of the given ones (a field for each view or include with an id, inflate/bind); the package's
  DataBinderMapperImpl where no source file holds one; and the classes an app build adds: BR,
  androidx.databinding.DataBindingComponent and androidx.databinding.DataBinderMapperImpl.
A layout's binding is in the app's package unless its <data class="..."> names another.
"""
import os, re, shutil
import xml.etree.ElementTree as ET

APP = 'com.brasavo.ydsocial'
ANDROID = '{http://schemas.android.com/apk/res/android}'
# Mappers that a given mapper's collectDependencies names and no artifact holds: written empty.
EMPTY_MAPPERS = ['com.chad.library']
PLAIN = {'View': 'android.view.View', 'ViewStub': 'android.view.ViewStub', 'SurfaceView': 'android.view.SurfaceView',
         'TextureView': 'android.view.TextureView', 'WebView': 'android.webkit.WebView'}


def camel(name, upper=True):
    parts = [p for p in re.split(r'[^A-Za-z0-9]+', name) if p]
    s = ''.join(p[0].upper() + p[1:] for p in parts)
    return s if upper else s[0].lower() + s[1:]


def process(res, out):
    """Copies res to out, each data-binding layout in its processed form; returns {layout: (text, binding class)}."""
    shutil.rmtree(out, ignore_errors=True)
    shutil.copytree(res, out)
    found = {}
    for folder in sorted(os.listdir(out)):
        if not folder.startswith('layout'):
            continue
        for n in sorted(os.listdir(os.path.join(out, folder))):
            p = os.path.join(out, folder, n)
            text = open(p, encoding='utf-8').read()
            m = re.search(r'<layout\b([^>]*)>', text)
            if not m:
                continue
            name = n[:-4]
            ns = ' '.join(re.findall(r'xmlns:\w+="[^"]*"', m.group(1)))
            data = re.search(r'<data\b[^>]*?(/>|>.*?</data>)', text, re.S)
            cls = re.search(r'\bclass="([^"]+)"', data.group(0)) if data else None
            cls = cls.group(1) if cls else f'{APP}.databinding.{camel(name)}Binding'
            body = text[m.end():text.rindex('</layout>')]
            if data:
                body = body.replace(data.group(0), '', 1)
            body = re.sub(r'<([\w.]+)', lambda r: f'<{r.group(1)} {ns} android:tag="layout/{name}_0"', body, count=1)
            text = text[:m.start()] + body.strip() + '\n'
            open(p, 'w', encoding='utf-8').write(text)
            found[name] = (text, cls)
    return found


def view_type(tag):
    return tag if '.' in tag else PLAIN.get(tag, 'android.widget.' + tag)


def structure(name, layouts):
    """Slots of one processed layout: (count, root, includes {parent: [(layout, slot)]}, ids [(id, slot)],
    fields [(field, type, slot)], bound [(slot, type)] for tagged views without a field)."""
    root = ET.fromstring(layouts[name][0])
    tagged = {}
    for e in root.iter():
        t = e.get(ANDROID + 'tag') or ''
        if t.startswith('binding_'):
            tagged[e] = int(t[8:])
    nxt = max(tagged.values(), default=0) + 1
    slots, includes, ids, fields, bound = {root: 0}, {}, [], [], []
    slots.update(tagged)
    marked = set(slots.values())
    parents = {c: p for p in root.iter() for c in p}
    for e in root.iter():
        vid = (e.get(ANDROID + 'id') or '').split('/')[-1]
        if e.tag == 'include' and vid and e.get('layout', '').split('/')[-1] in layouts:
            inc = e.get('layout').split('/')[-1]
            parent = slots.get(parents[e])
            if parent is None:
                raise SystemExit(f'{name}: the parent of include {vid} needs an android:tag="binding_N"')
            includes.setdefault(parent, []).append((inc, nxt))
            fields.append((camel(vid, False), layouts[inc][1], nxt))
            nxt += 1
        elif e.tag != 'include' and e not in slots and vid:
            slots[e] = nxt
            ids.append((vid, nxt))
            nxt += 1
        if e in slots and e.tag != 'include':
            if vid:
                fields.append((camel(vid, False), view_type(e.tag), slots[e]))
            else:
                bound.append((slots[e], view_type(e.tag)))
    fields = [(f, t, s, s in marked) for f, t, s in sorted(fields)]
    return nxt, includes, ids, fields, bound


def given_fields(path):
    """The constructor parameters of a given Binding: [(field, type)]."""
    text = open(path, encoding='utf-8').read()
    m = re.search(r'protected \w+\(\s*Object _bindingComponent,\s*View _root,\s*int _localFieldCount,?(.*?)\)\s*\{', text, re.S)
    params = [p.strip().rsplit(None, 1) for p in m.group(1).split(',') if p.strip()]
    imports = {i.rsplit('.', 1)[1]: i for i in re.findall(r'^import ([\w.]+);', text, re.M)}
    pkg = re.search(r'^package ([\w.]+);', text, re.M).group(1)
    return [(n, t if '.' in t else imports.get(t, pkg + '.' + t)) for t, n in params]


def binding_source(pkg, cls, name, fields):
    out = [f'package {pkg}.databinding;', '', 'import android.view.LayoutInflater;', 'import android.view.View;',
           'import android.view.ViewGroup;', 'import androidx.annotation.NonNull;', 'import androidx.annotation.Nullable;',
           'import androidx.databinding.DataBindingUtil;', 'import androidx.databinding.ViewDataBinding;',
           f'import {pkg}.R;', '', f'public abstract class {cls} extends ViewDataBinding {{']
    for f, t, *_ in fields:
        out += ['  @NonNull', f'  public final {t} {f};', '']
    params = ''.join(f', {t} {f}' for f, t, *_ in fields)
    out.append(f'  protected {cls}(Object _bindingComponent, View _root, int _localFieldCount{params}) {{')
    out.append('    super(_bindingComponent, _root, _localFieldCount);')
    out += [f'    this.{f} = {f};' for f, *_ in fields]
    inflate = f'ViewDataBinding.<{cls}>inflateInternal(inflater, R.layout.{name}'
    out += ['  }', '', '  @NonNull', f'  public static {cls} inflate(@NonNull LayoutInflater inflater) {{',
            '    return inflate(inflater, DataBindingUtil.getDefaultComponent());', '  }', '',
            '  @Deprecated', '  @NonNull',
            f'  public static {cls} inflate(@NonNull LayoutInflater inflater, Object bindingComponent) {{',
            f'    return {inflate}, null, false, bindingComponent);', '  }', '', '  @NonNull',
            f'  public static {cls} inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {{',
            '    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());', '  }', '',
            '  @Deprecated', '  @NonNull',
            f'  public static {cls} inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {{',
            f'    return {inflate}, root, attachToRoot, bindingComponent);', '  }', '', '  @NonNull',
            f'  public static {cls} bind(@NonNull View view) {{',
            '    return bind(view, DataBindingUtil.getDefaultComponent());', '  }', '', '  @Deprecated', '  @NonNull',
            f'  public static {cls} bind(@NonNull View view, Object bindingComponent) {{',
            f'    return ({cls})bind(bindingComponent, view, R.layout.{name});', '  }', '}']
    return '\n'.join(out) + '\n'


def impl_source(pkg, cls, count, includes, ids, fields, bound):
    incs = [(f, t) for f, t, s, _ in fields if any(s == x for v in includes.values() for _, x in v)]
    out = [f'package {pkg}.databinding;', '', 'import android.util.SparseIntArray;', 'import android.view.View;',
           'import androidx.annotation.NonNull;', 'import androidx.annotation.Nullable;',
           'import androidx.databinding.DataBindingComponent;', 'import androidx.databinding.ViewDataBinding;',
           f'import {pkg}.R;', '', f'public class {cls}Impl extends {cls} {{', '',
           '  @Nullable', '  private static final ViewDataBinding.IncludedLayouts sIncludes;',
           '  @Nullable', '  private static final SparseIntArray sViewsWithIds;', '  static {']
    if includes:
        out.append(f'    sIncludes = new ViewDataBinding.IncludedLayouts({count});')
        for parent, v in sorted(includes.items()):
            out.append(f'    sIncludes.setIncludes({parent}, new String[] {{{", ".join(chr(34) + l + chr(34) for l, _ in v)}}}, '
                       f'new int[] {{{", ".join(str(s) for _, s in v)}}}, '
                       f'new int[] {{{", ".join("R.layout." + l for l, _ in v)}}});')
    else:
        out.append('    sIncludes = null;')
    if ids:
        out.append('    sViewsWithIds = new SparseIntArray();')
        out += [f'    sViewsWithIds.put(R.id.{i}, {s});' for i, s in ids]
    else:
        out.append('    sViewsWithIds = null;')
    out.append('  }')
    out += [f'  @NonNull\n  private final {t} mboundView{s};' for s, t in bound]
    out += ['', f'  public {cls}Impl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {{',
            f'    this(bindingComponent, root, mapBindings(bindingComponent, root, {count}, sIncludes, sViewsWithIds));', '  }', '',
            f'  private {cls}Impl(DataBindingComponent bindingComponent, View root, Object[] bindings) {{',
            f'    super(bindingComponent, root, {len(incs)}' + ''.join(f', ({t}) bindings[{s}]' for _, t, s, _ in fields) + ');']
    out += [f'    this.{f}.setTag(null);' for f, t, s, marked in fields if marked]
    for s, t in bound:
        out += [f'    this.mboundView{s} = ({t}) bindings[{s}];', f'    this.mboundView{s}.setTag(null);']
    out += [f'    setContainedBinding(this.{f});' for f, _ in incs]
    out += ['    setRootTag(root);', '    invalidateAll();', '  }', '', '  @Override', '  public void invalidateAll() {',
            '    synchronized(this) {', f'      mDirtyFlags = 0x{1 << len(incs):x}L;', '    }']
    out += [f'    {f}.invalidateAll();' for f, _ in incs]
    out += ['    requestRebind();', '  }', '', '  @Override', '  public boolean hasPendingBindings() {',
            '    synchronized(this) {', '      if (mDirtyFlags != 0) {', '        return true;', '      }', '    }']
    out += [f'    if ({f}.hasPendingBindings()) {{\n      return true;\n    }}' for f, _ in incs]
    out += ['    return false;', '  }', '', '  @Override', '  public boolean setVariable(int variableId, @Nullable Object variable) {',
            '    return true;', '  }', '']
    if incs:
        out += ['  @Override', '  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {',
                '    super.setLifecycleOwner(lifecycleOwner);']
        out += [f'    {f}.setLifecycleOwner(lifecycleOwner);' for f, _ in incs]
        out += ['  }', '']
    out += ['  @Override', '  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {']
    for k, _ in enumerate(incs):
        out += [f'    if (localFieldId == {k} && fieldId == BR._all) {{', '      synchronized(this) {',
                f'        mDirtyFlags |= 0x{1 << k:x}L;', '      }', '      return true;', '    }']
    out += ['    return false;', '  }', '', '  @Override', '  protected void executeBindings() {', '    synchronized(this) {',
            '      mDirtyFlags = 0;', '    }']
    out += [f'    executeBindingsOn({f});' for f, _ in incs]
    out += ['  }', '', '  private long mDirtyFlags = 0xffffffffffffffffL;', '}']
    text = '\n'.join(out) + '\n'
    return text.replace('import androidx.databinding.ViewDataBinding;',
                        f'import androidx.databinding.ViewDataBinding;\nimport {APP}.BR;') if incs else text


def mapper_source(pkg, names):
    """A DataBinderMapperImpl for the given layouts of pkg, in the shape of the given one, without its split."""
    out = [f'package {pkg};', '', 'import android.util.SparseArray;', 'import android.util.SparseIntArray;',
           'import android.view.View;', 'import androidx.databinding.DataBinderMapper;',
           'import androidx.databinding.DataBindingComponent;', 'import androidx.databinding.ViewDataBinding;',
           'import java.util.ArrayList;', 'import java.util.HashMap;', 'import java.util.List;', '',
           'public class DataBinderMapperImpl extends DataBinderMapper {',
           f'  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray({len(names)});', '',
           '  static {']
    out += [f'    INTERNAL_LAYOUT_ID_LOOKUP.put({pkg}.R.layout.{n}, {k + 1});' for k, n in enumerate(names)]
    out += ['  }', '', '  @Override',
            '  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {',
            '    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);', '    if (localizedLayoutId > 0) {',
            '      final Object tag = view.getTag();', '      if (tag == null) {',
            '        throw new RuntimeException("view must have a tag");', '      }', '      switch (localizedLayoutId) {']
    for k, n in enumerate(names):
        out += [f'        case {k + 1}:', f'          if ("layout/{n}_0".equals(tag)) {{',
                f'            return new {pkg}.databinding.{camel(n)}BindingImpl(component, view);', '          }',
                f'          throw new IllegalArgumentException("The tag for {n} is invalid. Received: " + tag);']
    out += ['      }', '    }', '    return null;', '  }', '', '  @Override',
            '  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {',
            '    return null;', '  }', '', '  @Override', '  public int getLayoutId(String tag) {',
            '    Integer id = tag == null ? null : InnerLayoutIdLookup.sKeys.get(tag);', '    return id == null ? 0 : id;',
            '  }', '', '  @Override', '  public String convertBrIdToString(int localId) {',
            '    return localId == 0 ? "_all" : null;', '  }', '', '  @Override',
            '  public List<DataBinderMapper> collectDependencies() {',
            '    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);',
            '    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());', '    return result;',
            '  }', '', '  private static class InnerLayoutIdLookup {',
            f'    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>({len(names)});', '', '    static {']
    out += [f'      sKeys.put("layout/{n}_0", {pkg}.R.layout.{n});' for n in names]
    out += ['    }', '  }', '}']
    return '\n'.join(out).replace('import android.util.SparseArray;\n', '') + '\n'


def write(gen, cls, text):
    p = os.path.join(gen, *cls.split('.')) + '.java'
    os.makedirs(os.path.dirname(p), exist_ok=True)
    open(p, 'w', encoding='utf-8').write(text)


def generate(layouts, gen, java, built):
    """layouts from process(); gen: output source root; java: the given sources; built(path): whether that given
    source file is in the build. Writes the classes of each package whose mapper is in the build or generated."""
    by_pkg = {}
    for name, (_, cls) in sorted(layouts.items()):
        by_pkg.setdefault(cls.rsplit('.', 2)[0], []).append(name)
    mappers = []
    for pkg, names in sorted(by_pkg.items()):
        mapper = os.path.join(*pkg.split('.'), 'DataBinderMapperImpl.java')
        if os.path.exists(os.path.join(java, mapper)):
            if not built(mapper):
                continue
        else:
            if not (built(os.path.join(*pkg.split('.'), 'R.java')) or pkg == APP):
                continue
            write(gen, pkg + '.DataBinderMapperImpl', mapper_source(pkg, names))
        mappers.append(pkg)
        for name in names:
            cls = layouts[name][1].rsplit('.', 1)[1]
            base = os.path.join(java, *pkg.split('.'), 'databinding', cls)
            count, includes, ids, fields, bound = structure(name, layouts)
            if os.path.exists(base + '.java'):
                given = given_fields(base + '.java')
                have = {f: (s, m) for f, _, s, m in fields}
                if set(have) != {f for f, _ in given}:
                    raise SystemExit(f'{name}: the views with ids {sorted(have)} are not the fields of {cls}')
                fields = [(f, t) + have[f] for f, t in given]
            else:
                write(gen, f'{pkg}.databinding.{cls}', binding_source(pkg, cls, name, fields))
            if not os.path.exists(base + 'Impl.java'):
                write(gen, f'{pkg}.databinding.{cls}Impl', impl_source(pkg, cls, count, includes, ids, fields, bound))
    for pkg in EMPTY_MAPPERS:
        write(gen, pkg + '.DataBinderMapperImpl', mapper_source(pkg, []))
    write(gen, APP + '.BR', f'package {APP};\n\npublic class BR {{\n  public static final int _all = 0;\n}}\n')
    write(gen, 'androidx.databinding.DataBindingComponent',
          'package androidx.databinding;\n\n/** The app declares no binding adapters, so the component has no getters. */\n'
          'public interface DataBindingComponent {\n}\n')
    adds = ''.join(f'    addMapper(new {p}.DataBinderMapperImpl());\n' for p in mappers)
    write(gen, 'androidx.databinding.DataBinderMapperImpl',
          'package androidx.databinding;\n\n/** The mapper DataBindingUtil looks up: hands on to each module\'s own. */\n'
          f'public class DataBinderMapperImpl extends MergedDataBinderMapper {{\n  DataBinderMapperImpl() {{\n{adds}  }}\n}}\n')
